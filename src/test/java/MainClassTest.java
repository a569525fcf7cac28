/*
 * Runs each job through MainClass.main on a temporary data file of the stub desk, then reads the
 * printed output or the data file afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainClassTest
{
	/**
	 * One account row (admin, secret) lets the session open. Persons 203 and 204 share the search
	 * code DUP, and 205 owns no telephone. Numbers 303 and 304 share 555-3 but have owners 202 and
	 * 201. Relations 701 and 703 join 101 to 102 with the same type 601, while 702 uses 602.
	 */
	static final String DESK = String.join("\n",
		"account admin secret",
		"ci 101 PC-1", "ci 102 SRV-1", "ci 103 PC-2",
		"person 201 JSMITH", "person 202 MJONES", "person 203 DUP", "person 204 DUP", "person 205 NOPHONE",
		"telephone 301 555-1 201", "telephone 302 555-2 201", "telephone 303 555-3 202", "telephone 304 555-3 201",
		"service 401",
		"child 101 102", "child 103 102",
		"user 101 201", "user 103 203",
		"service2ci 501 401 101",
		"relationtype 601 Connected to", "relationtype 602 Backed up by",
		"relation 701 101 102 601", "relation 702 101 102 602", "relation 703 101 102 601");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Path desk;

	@Before
	public void setUp() throws Exception
	{
		// Each test gets its own copy, because the session writes the data file back after every
		// removal.
		desk = folder.newFile("desk.txt").toPath();
		Files.writeString(desk, DESK);
		// The entity kinds keep the home of the session they first met; each load opens a new one.
		((SDE_CI)MainClass.Entities[0]).home = null;
		((SDE_Person)MainClass.Entities[1]).home = null;
		((SDE_Telephone)MainClass.Entities[2]).home = null;
		((SDE_Service)MainClass.Entities[3]).home = null;
		((SDE_Service2Ci)MainClass.CompositeEntities[0]).home = null;
	}

	String run(String... args)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// The stream flushes on every println, so out holds everything main printed by the time it
		// returns.
		System.setOut(new PrintStream(out, true));
		try
		{
			MainClass.main(args);
		}
		finally
		{
			// Restored in finally, so a throwing main cannot leave later tests writing into the
			// buffer.
			System.setOut(old);
		}
		return out.toString();
	}

	String load(String password, String... lines) throws Exception
	{
		Path input = folder.newFile().toPath();
		// The input starts with the data file's path, the account name and the password, which
		// Session.openSession checks against the account row. The job lines follow, and the
		// trailing newline ends the last of them.
		Files.writeString(input, desk + "\nadmin\n" + password + "\n" + String.join("\n", lines) + "\n");
		return run("load", input.toString());
	}

	String desk() throws Exception
	{
		return Files.readString(desk);
	}

	@Test
	public void metaPrintsRelationsAndEntities()
	{
		// Expected layout is a count line, then that many relation lines, then another count line
		// and its entity lines: 1 + 5 + 1 + 4 = 11 lines, with the second count at index 6.
		String[] lines = run("meta").split("\n");
		assertEquals(11, lines.length);
		assertEquals("5", lines[0]);
		assertEquals("2 CIRelatedToCI CI CI true CI (L) related to CI (R)", lines[2]);
		assertEquals("4", lines[6]);
		assertEquals("CI SearchCode ID", lines[7]);
	}

	@Test
	public void childOfRemovesParentChildLinks() throws Exception
	{
		// PC-1 is CI 101 and SRV-1 is CI 102, so only the row "child 101 102" fits this pair.
		assertEquals("Connection succesful\n", load("secret", "ChildOf", "SearchCode", "SearchCode", "PC-1", "SRV-1", "-1"));
		assertFalse(desk().contains("child 101 102"));
		assertTrue(desk().contains("child 103 102"));
	}

	@Test
	public void childOfFindsCIsByID() throws Exception
	{
		load("secret", "ChildOf", "ID", "ID", "103", "102", "-1");
		assertTrue(desk().contains("child 101 102"));
		assertFalse(desk().contains("child 103 102"));
	}

	@Test
	public void ciRelatedToCIDeletesTypedRelation() throws Exception
	{
		// The type text picks type 602, so only 702 goes, although 701 and 703 join the same two
		// CIs.
		load("secret", "CIRelatedToCI", "SearchCode", "SearchCode", "PC-1", "SRV-1", "Backed up by", "-1");
		assertFalse(desk().contains("relation 702"));
		assertTrue(desk().contains("relation 701") && desk().contains("relation 703"));
	}

	@Test
	public void ciRelatedToCISkipsUnknownTypeAndDeletesOnlyFirstMatch() throws Exception
	{
		// The unknown type gives a null criterion, which matches nothing. "Connected to" then fits
		// both 701 and 703, and only 701, the earlier row, is removed.
		load("secret", "CIRelatedToCI", "SearchCode", "SearchCode", "PC-1", "SRV-1", "No such type", "PC-1", "SRV-1", "Connected to", "-1");
		assertFalse(desk().contains("relation 701"));
		assertTrue(desk().contains("relation 702") && desk().contains("relation 703"));
	}

	@Test
	public void ciUserRemovesLink() throws Exception
	{
		load("secret", "CIUser", "SearchCode", "SearchCode", "PC-1", "JSMITH", "-1");
		assertFalse(desk().contains("user 101 201"));
		assertTrue(desk().contains("user 103 203"));
	}

	@Test
	public void ciUserStopsAtPersonWithSeveralMatches() throws Exception
	{
		// DUP finds persons 203 and 204, and the later PC-1/JSMITH pair is then never applied.
		load("secret", "CIUser", "SearchCode", "SearchCode", "PC-2", "DUP", "PC-1", "JSMITH", "-1");
		assertTrue(desk().contains("user 101 201") && desk().contains("user 103 203"));
	}

	@Test
	public void personTelephoneDeletesOwnedTelephone() throws Exception
	{
		// JSMITH (201) owns 301 and 302, and the number 555-1 selects 301.
		load("secret", "PersonTelephone", "SearchCode", "Number", "JSMITH", "555-1", "");
		assertFalse(desk().contains("telephone 301"));
		assertTrue(desk().contains("telephone 302"));
	}

	@Test
	public void telephoneIsDeletedOnlyForItsOwner() throws Exception
	{
		// One match owned as the second telephone, several matches of which one is owned, then a
		// number of someone else's, which stays and ends the loop.
		load("secret", "PersonTelephone", "SearchCode", "Number", "JSMITH", "555-2", "JSMITH", "555-3", "NOPHONE", "555-1", "MJONES", "555-3", "");
		assertFalse(desk().contains("telephone 302") || desk().contains("telephone 304"));
		// 303 belongs to MJONES, so its survival shows the MJONES pair after the NOPHONE pair is
		// never applied.
		assertTrue(desk().contains("telephone 301") && desk().contains("telephone 303"));
	}

	@Test
	public void serviceRelatedToCiDeletesLinkAndEndsWhenNoneIsLeft() throws Exception
	{
		// The second identical pair finds no link left, and the output is still only the success
		// line.
		assertEquals("Connection succesful\n", load("secret", "ServiceRelatedToCi", "ID", "SearchCode", "401", "PC-1", "401", "PC-1"));
		assertFalse(desk().contains("service2ci 501"));
	}

	@Test
	public void serviceRelatedToCiEndMarkerReachesMainAsError() throws Exception
	{
		// A -1 service ID is read as data here rather than ending the job, and the test expects
		// main to print an exception line.
		assertTrue(load("secret", "ServiceRelatedToCi", "ID", "SearchCode", "-1", "-1").contains("Exception occured: "));
	}

	@Test
	public void failedConnectionAndUnknownRelationAreReported() throws Exception
	{
		assertTrue(load("wrong", "ChildOf", "SearchCode", "SearchCode", "PC-1", "SRV-1", "-1").startsWith("Connection failed: "));
		// Session rewrites the file only in remove, and its rewrite would add line separators, so
		// an exact match with DESK shows nothing was removed.
		assertEquals(DESK, desk());
		assertTrue(load("secret", "NoSuchRelation", "SearchCode", "SearchCode").contains("Exception occured: "));
	}
}
