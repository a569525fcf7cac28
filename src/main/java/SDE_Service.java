/*
 * Finds one service by the integer ID read next from the input, returning null for -1 or unless
 * exactly one service matches.
 */
import com.hp.ov.webapi.cdm.IService;
import com.hp.ov.webapi.cdm.IServiceHome;
import com.hp.ov.webapi.cdm.IServiceWhere;

class SDE_Service extends SDEntity
{
	IServiceHome home = null;

	public SDE_Service(String entityName, String propertyName1, String propertyName2)
	{
		super(entityName, propertyName1, propertyName2);
	}

	public Object GetEntity(String propName)
	{
		if (home == null)
			home = MainClass.session.getServiceHome();

		IServiceWhere where = home.createServiceWhere();

		// ID is the first property here. A name equal to the empty second property returns null
		// before any input is read.
		if (propName.equalsIgnoreCase(PropertyName1))
		{
			int tmp = MainClass.reader.readInt();
			if(tmp==-1) return null;
			where.addCriteriumOnID(new Long(tmp));
		}
		else if (propName.equalsIgnoreCase(PropertyName2))
		{
			return null;
		}

		IService[] objArr = home.findService(where);
		if (objArr == null) return null;
		// Several matches give null, just as none do, and the caller's loop ends.
		if (objArr.length == 1)
			return objArr[0];
		else
			return null;
	}
}
