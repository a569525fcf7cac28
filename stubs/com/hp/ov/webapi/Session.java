/*
 * Stand-in for the service desk's web API client (see README). The "server" is the path of a plain
 * text data file holding the desk's records, one a line ("kind field field ..."); the session
 * reads it when opened and writes it back after every change.
 */
package com.hp.ov.webapi;

import com.hp.ov.webapi.cdm.ICiRelationHome;
import com.hp.ov.webapi.cdm.ICiRelationTypeHome;
import com.hp.ov.webapi.cdm.IConfigurationItemHome;
import com.hp.ov.webapi.cdm.IPersonHome;
import com.hp.ov.webapi.cdm.IService2CiHome;
import com.hp.ov.webapi.cdm.IServiceHome;
import com.hp.ov.webapi.cdm.ITelephoneHome;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Session
{
	Path file;
	List<String[]> rows = new ArrayList<>();

	public static Session openSession(String server, String user, String password)
	{
		Session session = new Session();
		session.file = Path.of(server);
		try
		{
			// A relation type's text runs to the end of its line.
			for (String line : Files.readAllLines(session.file))
				if (!line.isBlank())
					session.rows.add(line.trim().split(" ", line.startsWith("relationtype ") ? 3 : 0));
		}
		catch(IOException e)
		{
			throw new RuntimeException("cannot read the desk's data file " + server);
		}
		if (session.list("account", new Where().add(1, user).add(2, password)).isEmpty())
			throw new RuntimeException("unknown user or wrong password");
		return session;
	}

	public IConfigurationItemHome getConfigurationItemHome() { return new Home(this, "ci"); }
	public IPersonHome getPersonHome() { return new Home(this, "person"); }
	public ITelephoneHome getTelephoneHome() { return new Home(this, "telephone"); }
	public IServiceHome getServiceHome() { return new Home(this, "service"); }
	public IService2CiHome getService2CiHome() { return new Home(this, "service2ci"); }
	public ICiRelationHome getCiRelationHome() { return new Home(this, "relation"); }
	public ICiRelationTypeHome getCiRelationTypeHome() { return new Home(this, "relationtype"); }

	List<Record> list(String kind, Where where)
	{
		List<Record> found = new ArrayList<>();
		for (String[] row : rows)
			if (row[0].equals(kind) && where.matches(row))
				found.add(new Record(this, row));
		return found;
	}

	// Every record of the kind that meets the where, or null when none does.
	<T> T[] find(String kind, Object where, T[] type)
	{
		List<Record> found = list(kind, (Where)where);
		return found.isEmpty() ? null : found.toArray(type);
	}

	void remove(String... row)
	{
		rows.removeIf(r -> Arrays.equals(r, row));
		List<String> lines = new ArrayList<>();
		for (String[] r : rows)
			lines.add(String.join(" ", r));
		try
		{
			Files.write(file, lines);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
