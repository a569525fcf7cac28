/*
 * Reads the input file one line at a time for MainClass and the entity lookups. The callers catch
 * only RuntimeException, so an I/O error leaves as an unchecked exception.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;

class TextReader
{
	BufferedReader input;

	public TextReader(String fileName)
	{
		try
		{
			input = new BufferedReader(new FileReader(fileName));
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	// The next line of the file, or null past its end.
	public String readLine()
	{
		try
		{
			return input.readLine();
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public int readInt()
	{
		return Integer.parseInt(readLine());
	}
}
