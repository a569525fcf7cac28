/*
 * Defines the fixed set of entity kinds and relation kinds, then runs one of two commands. "meta"
 * prints that set. "load" reads connection details and a relation name from a file, opens a web
 * API session, and hands control to that relation's unrelateObjects, which goes on reading the
 * same file. The static reader, session and find-property fields are shared state that the
 * relation and entity classes read, so they must be set before any relation runs.
 */
import com.hp.ov.webapi.Session;

import java.util.Hashtable;

class MainClass
{
	/**
	 * Each constructor registers itself in SDEntity's name table. This array must be initialized
	 * before Relations, which looks kinds up by name; if Relations came first, that table would
	 * still be null when GetType runs.
	 */
	public static SDEntity[] Entities = new SDEntity[]
		{
			new SDE_CI("CI","SearchCode","ID"),
			new SDE_Person("Person","SearchCode",""),
			new SDE_Telephone("Telephone","Number",""),
			new SDE_Service("Service","ID","")
		};

	public static SDCompositeEntity[] CompositeEntities = new SDCompositeEntity[]
		{
			new SDE_Service2Ci("Service2Ci")
		};

	/**
	 * The left and right kinds decide which lookups each relation's unrelateObjects makes on the
	 * input. The IDs, names and captions are what "meta" prints.
	 */
	public static RelationType[] Relations = new RelationType[]
		{
			new RT_ChildOf
				(
					1,
					"ChildOf",
					false,
					"CI (L) is child of CI (R)",
					SDEntity.GetType("CI"),
					SDEntity.GetType("CI")
				),
			new RT_RelatedCIs
				(
					2,
					"CIRelatedToCI",
					true,
					"CI (L) related to CI (R)",
					SDEntity.GetType("CI"),
					SDEntity.GetType("CI")
				),
			new RT_CIUser
				(
					3,
					"CIUser",
					false,
					"CI (L) User (R)",
					SDEntity.GetType("CI"),
					SDEntity.GetType("Person")
				),
			new RT_PersonTelephone
				(
					4,
					"PersonTelephone",
					false,
					"Person (L) telephone (R)",
					SDEntity.GetType("Person"),
					SDEntity.GetType("Telephone")
				),
			new RT_Service2Ci
				(
					5,
					"ServiceRelatedToCi",
					false,
					"Service (L) related to CI (R)",
					SDEntity.GetType("Service"),
					SDEntity.GetType("CI"),
					SDCompositeEntity.GetType("Service2Ci")
				)
		};

	public static Hashtable RelationsHT = new Hashtable();

	public static TextReader reader;
	public static Session session;
	public static String LeftEntityFindProp;
	public static String RightEntityFindProp;

	public static void main(String[] args)
	{
		String cmd = args[0].toLowerCase();

		if (cmd.equalsIgnoreCase("meta"))
		{
			// The output is the relation count, then one line per relation, then the entity count
			// and one line per entity. Person's empty second property leaves a trailing space on
			// its line.
			System.out.println(MainClass.Relations.length);
			for (int i=0; i < MainClass.Relations.length; i++)
			{
				RelationType r = MainClass.Relations[i];
				System.out.println(""
					+ r.RelationID + " "
					+ r.RelationName + " "
					+ r.LeftEntityType.EntityName + " "
					+ r.RightEntityType.EntityName + " "
					+ r.RequiresType + " "
					+ r.Caption);
			}
			System.out.println(MainClass.Entities.length);
			for (int i=0; i < MainClass.Entities.length; i++)
			{
				SDEntity ent = MainClass.Entities[i];
				System.out.println(ent.EntityName + " " + ent.PropertyName1 + " " + ent.PropertyName2);
			}
		}
		else if (cmd.equalsIgnoreCase("load"))
		{
			try
			{
				// The first six lines of the file are read in this fixed order; every later line
				// is consumed by entity lookups inside unrelateObjects.
				MainClass.reader = new TextReader(args[1]);
				String server = MainClass.reader.readLine();
				String username = MainClass.reader.readLine();
				String password = MainClass.reader.readLine();
				String relationName = MainClass.reader.readLine();
				MainClass.LeftEntityFindProp = MainClass.reader.readLine();
				MainClass.RightEntityFindProp = MainClass.reader.readLine();

				try
				{
					MainClass.session = Session.openSession(server, username, password);
				}
				catch(RuntimeException e)
				{
					System.out.println("Connection failed: " + e.getMessage());
					return;
				}

				System.out.println("Connection succesful");

				// These are the same objects their constructors already registered, so each name
				// keeps the entry it had.
				for (int i=0; i < MainClass.Entities.length; i++)
					SDEntity.EntitiesHT.put(MainClass.Entities[i].EntityName,MainClass.Entities[i]);

				RelationType relation = null;
				// Names match ignoring case, and the first matching relation is used.
				for (int i=0; i < MainClass.Relations.length; i++)
					if (MainClass.Relations[i].RelationName.equalsIgnoreCase(relationName))
					{
						relation = MainClass.Relations[i];
						break;
					}
				if (relation == null)
					throw new RuntimeException("Unknown relation: " + relationName);
				relation.unrelateObjects();
			}
			catch(RuntimeException e)
			{
				System.out.println("Exception occured: " + e.getMessage());
				return;
			}
		}
	}

	public static void deleteParent_Child()	{}
	public static void deleteCI_CI(){}
	public static void deleteCI_Person(){}
	public static void deleteCI_Organization(){}
	public static void deleteOrganization_Organization(){}
	public static void deletePerson_Organization(){}
	public static void deleteCI_Service(){}
	public static void deleteService_Service(){}
}
