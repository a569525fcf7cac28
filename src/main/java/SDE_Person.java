/*
 * Finds one person by the search code on the next input line, returning null for an empty line or
 * unless exactly one person matches.
 */
import com.hp.ov.webapi.cdm.IPerson;
import com.hp.ov.webapi.cdm.IPersonHome;
import com.hp.ov.webapi.cdm.IPersonWhere;

class SDE_Person extends SDEntity
{
	IPersonHome home = null;

	public SDE_Person(String entityName, String propertyName1, String propertyName2)
	{
		super(entityName, propertyName1, propertyName2);
	}

	public Object GetEntity(String propName)
	{
		if (home == null)
			home = MainClass.session.getPersonHome();
		IPersonWhere where = home.createPersonWhere();
		// The line is read before the property name is checked. An empty name matches the empty
		// second property and returns null, but it still uses up the line.
		String tmp = MainClass.reader.readLine();
		if(tmp.equalsIgnoreCase("")) return null;
		if (propName.equalsIgnoreCase(PropertyName1))
		{
			where.addCriteriumOnSearchcode(tmp);
		}
		else if (propName.equalsIgnoreCase(PropertyName2))
		{
			return null;
		}

		IPerson[] objArr = home.findPerson(where);
		if (objArr == null) return null;
		// Two or more matches return null just as none do, which ends the caller's loop.
		if (objArr.length == 1)
			return objArr[0];
		else
			return null;
	}
}
