/*
 * Stand-in for the service desk's web API client (see README): the criteria of a find, each one
 * a field of the data file's line that must hold a value. No criterion matches every record.
 */
package com.hp.ov.webapi;

import com.hp.ov.webapi.cdm.ICiRelationType;
import com.hp.ov.webapi.cdm.ICiRelationWhere;
import com.hp.ov.webapi.cdm.IConfigurationItem;
import com.hp.ov.webapi.cdm.IConfigurationItemWhere;
import com.hp.ov.webapi.cdm.IPersonWhere;
import com.hp.ov.webapi.cdm.IService;
import com.hp.ov.webapi.cdm.IService2CiWhere;
import com.hp.ov.webapi.cdm.IServiceWhere;
import com.hp.ov.webapi.cdm.ITelephoneWhere;

import java.util.HashMap;
import java.util.Map;

class Where implements IConfigurationItemWhere, IPersonWhere, ITelephoneWhere, IServiceWhere, IService2CiWhere, ICiRelationWhere
{
	// A null value (an unknown relation type, say) matches no record.
	HashMap<Integer, String> criteria = new HashMap<>();

	Where add(int field, String value)
	{
		criteria.put(field, value);
		return this;
	}

	boolean matches(String[] row)
	{
		for (Map.Entry<Integer, String> c : criteria.entrySet())
			if (c.getKey() >= row.length || !row[c.getKey()].equals(c.getValue()))
				return false;
		return true;
	}

	public void addCriteriumOnSearchcode(String searchCode) { add(2, searchCode); }
	public void addCriteriumOnID(Long id) { add(1, id.toString()); }
	public void addCriteriumOnNumber(String number) { add(2, number); }
	public void addCriteriumOnService(IService service) { add(2, Record.id(service)); }
	public void addCriteriumOnConfigurationItem(IConfigurationItem ci) { add(3, Record.id(ci)); }
	public void addCriteriumOnFrom(IConfigurationItem ci) { add(2, Record.id(ci)); }
	public void addCriteriumOnTo(IConfigurationItem ci) { add(3, Record.id(ci)); }
	public void addCriteriumOnRelationType(ICiRelationType type) { add(4, Record.id(type)); }
}
