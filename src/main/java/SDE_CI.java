/*
 * Looks up a configuration item by a value read from the shared input, using either the search
 * code or the numeric ID, chosen by the property name.
 */
import com.hp.ov.webapi.cdm.IConfigurationItem;
import com.hp.ov.webapi.cdm.IConfigurationItemHome;
import com.hp.ov.webapi.cdm.IConfigurationItemWhere;

class SDE_CI extends SDEntity
{
	IConfigurationItemHome home = null;

	public SDE_CI(String entityName, String propertyName1, String propertyName2)
	{
		super(entityName, propertyName1, propertyName2);
	}

	public Object GetEntity(String propName)
	{
		// The home is fetched once from the session, which must already be open.
		if (home == null)
			home = MainClass.session.getConfigurationItemHome();
		IConfigurationItemWhere where = home.createConfigurationItemWhere();

		// Names compare ignoring case. A "-1" line or an integer -1 ends the input. A name
		// matching neither property reads nothing and searches with no criterion.
		if (propName.equalsIgnoreCase(PropertyName1))
		{
			String tmp = MainClass.reader.readLine();
			if(tmp.equalsIgnoreCase("-1")) return null;
			where.addCriteriumOnSearchcode(tmp);
		}
		else if (propName.equalsIgnoreCase(PropertyName2))
		{
			int tmp = MainClass.reader.readInt();
			if(tmp==-1) return null;
			where.addCriteriumOnID(new Long(tmp));
		}

		IConfigurationItem[] objArr = home.findConfigurationItem(where);
		if (objArr != null && objArr.length > 0)
		{
			// When several items match, the first is returned; an empty result gives null.
			return objArr[0];
		}
		return null;
	}
}
