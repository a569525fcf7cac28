// Stand-in for the service desk's web API client (see README): only the members this project calls.
package com.hp.ov.webapi.cdm;

public interface IConfigurationItem
{
	IConfigurationItem[] getChildConfigurationItems();
	void unrelateChildConfigurationItem(IConfigurationItem child);
	void unrelateParentCi(IConfigurationItem parent);
	void unrelateUsedByPerson(IPerson person);
}
