// Stand-in for the service desk's web API client (see README): only the members this project calls.
package com.hp.ov.webapi.cdm;

public interface ITelephoneHome
{
	ITelephoneWhere createTelephoneWhere();
	ITelephone[] findTelephone(ITelephoneWhere where);
}
