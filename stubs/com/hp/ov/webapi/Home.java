/*
 * Stand-in for the service desk's web API client (see README): the home of one kind of record in
 * the session's data file.
 */
package com.hp.ov.webapi;

import com.hp.ov.webapi.cdm.ICiRelation;
import com.hp.ov.webapi.cdm.ICiRelationHome;
import com.hp.ov.webapi.cdm.ICiRelationType;
import com.hp.ov.webapi.cdm.ICiRelationTypeHome;
import com.hp.ov.webapi.cdm.ICiRelationWhere;
import com.hp.ov.webapi.cdm.IConfigurationItem;
import com.hp.ov.webapi.cdm.IConfigurationItemHome;
import com.hp.ov.webapi.cdm.IConfigurationItemWhere;
import com.hp.ov.webapi.cdm.IPerson;
import com.hp.ov.webapi.cdm.IPersonHome;
import com.hp.ov.webapi.cdm.IPersonWhere;
import com.hp.ov.webapi.cdm.IService;
import com.hp.ov.webapi.cdm.IService2Ci;
import com.hp.ov.webapi.cdm.IService2CiHome;
import com.hp.ov.webapi.cdm.IService2CiWhere;
import com.hp.ov.webapi.cdm.IServiceHome;
import com.hp.ov.webapi.cdm.IServiceWhere;
import com.hp.ov.webapi.cdm.ITelephone;
import com.hp.ov.webapi.cdm.ITelephoneHome;
import com.hp.ov.webapi.cdm.ITelephoneWhere;

class Home implements IConfigurationItemHome, IPersonHome, ITelephoneHome, IServiceHome, IService2CiHome, ICiRelationHome, ICiRelationTypeHome
{
	Session session;
	String kind;

	Home(Session session, String kind)
	{
		this.session = session;
		this.kind = kind;
	}

	public IConfigurationItemWhere createConfigurationItemWhere() { return new Where(); }
	public IPersonWhere createPersonWhere() { return new Where(); }
	public ITelephoneWhere createTelephoneWhere() { return new Where(); }
	public IServiceWhere createServiceWhere() { return new Where(); }
	public IService2CiWhere createService2CiWhere() { return new Where(); }
	public ICiRelationWhere createCiRelationWhere() { return new Where(); }

	public IConfigurationItem[] findConfigurationItem(IConfigurationItemWhere where) { return session.find(kind, where, new IConfigurationItem[0]); }
	public IPerson[] findPerson(IPersonWhere where) { return session.find(kind, where, new IPerson[0]); }
	public ITelephone[] findTelephone(ITelephoneWhere where) { return session.find(kind, where, new ITelephone[0]); }
	public IService[] findService(IServiceWhere where) { return session.find(kind, where, new IService[0]); }
	public IService2Ci[] findService2Ci(IService2CiWhere where) { return session.find(kind, where, new IService2Ci[0]); }
	public ICiRelation[] findCiRelation(ICiRelationWhere where) { return session.find(kind, where, new ICiRelation[0]); }

	public ICiRelationType[] findAllCiRelationType()
	{
		return session.list(kind, new Where()).toArray(new ICiRelationType[0]);
	}
}
