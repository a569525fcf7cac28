/*
 * Base for single-value entity kinds. Each constructor registers the instance in a static name
 * table that GetType reads; the table is created on first registration, and a repeated name
 * replaces the earlier entry. Both GetEntity overloads here return null.
 */
import java.util.Hashtable;

class SDEntity
{
	public String EntityName;
	public String PropertyName1;
	public String PropertyName2;
	public static Hashtable EntitiesHT;

	public SDEntity(String entityName, String propertyName1, String propertyName2)
	{
		EntityName = entityName;
		PropertyName1 = propertyName1;
		PropertyName2 = propertyName2;
		AddType(this);
	}

	public Object GetEntity(String propName)
	{
		return null;
	}

	public Object GetEntity(String propName1, String propName2)
	{
		return null;
	}

	public int hashCode()
	{
		return EntityName.hashCode();
	}

	public boolean equals(Object obj)
	{
		// Equality is tested against the name, so an instance equals a String holding its name,
		// and hashCode matches.
		return obj.equals(EntityName);
	}

	public void unrelateObjects(){}

	public static void AddType(SDEntity ent)
	{
		if (EntitiesHT == null) 
			EntitiesHT = new Hashtable();
		EntitiesHT.put(ent.EntityName,ent);
	}

	public static SDEntity GetType(String name)
	{
		return (SDEntity)EntitiesHT.get(name);
	}
}
