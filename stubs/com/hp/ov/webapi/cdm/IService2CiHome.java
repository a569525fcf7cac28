// Stand-in for the service desk's web API client (see README): only the members this project calls.
package com.hp.ov.webapi.cdm;

public interface IService2CiHome
{
	IService2CiWhere createService2CiWhere();
	IService2Ci[] findService2Ci(IService2CiWhere where);
}
