/*
 * Base for entity kinds joined from two others. Each constructor adds the instance to a static
 * name table, created on first use, where a repeated name replaces the earlier entry. GetEntity
 * returns null here.
 */
import java.util.Hashtable;

class SDCompositeEntity
{
	public String EntityName;
	public static Hashtable CompositeEntitiesHT;

	public SDCompositeEntity(String entityName)
	{
		EntityName = entityName;
		AddType(this);
	}

	public Object GetEntity(Object sd1, Object sd2)
	{
		return null;
	}

	public int hashCode()
	{
		return EntityName.hashCode();
	}

	public boolean equals(Object obj)
	{
		// Equality is tested against the name, so an instance equals a String holding its name, in
		// line with hashCode.
		return obj.equals(EntityName);
	}

	public void unrelateObjects(){}

	public static void AddType(SDCompositeEntity ent)
	{
		if (CompositeEntitiesHT == null) 
			CompositeEntitiesHT = new Hashtable();
		CompositeEntitiesHT.put(ent.EntityName,ent);
	}

	public static SDCompositeEntity GetType(String name)
	{
		return (SDCompositeEntity)CompositeEntitiesHT.get(name);
	}
}
