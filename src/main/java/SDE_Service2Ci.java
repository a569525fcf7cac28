/*
 * Finds the single link record joining a given CI and service, returning null when none or several
 * match.
 */
import com.hp.ov.webapi.cdm.IConfigurationItem;
import com.hp.ov.webapi.cdm.IService;
import com.hp.ov.webapi.cdm.IService2Ci;
import com.hp.ov.webapi.cdm.IService2CiHome;
import com.hp.ov.webapi.cdm.IService2CiWhere;

class SDE_Service2Ci extends SDCompositeEntity
{
	IService2CiHome home = null;

	public SDE_Service2Ci(String entityName)
	{
		super(entityName);
	}

	/**
	 * The arguments are cast, so they must be an IConfigurationItem and an IService in that order,
	 * as RT_Service2Ci passes them.
	 */
	public Object GetEntity(Object CI, Object service)
	{
		if (home == null)
			home = MainClass.session.getService2CiHome();
			
		IService2CiWhere where = home.createService2CiWhere();
		where.addCriteriumOnConfigurationItem((IConfigurationItem)CI);
		where.addCriteriumOnService((IService)service);
		
		IService2Ci[] objArr = home.findService2Ci(where);
		if (objArr == null) return null;
		if (objArr.length == 1)
			return objArr[0];
		else
			return null;
	}
}
