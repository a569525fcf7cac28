/*
 * Stand-in for the service desk's web API client (see README): one record, a line of the data
 * file split into fields; field 1 is its id. Links ("child CHILD PARENT", "user CI PERSON") have
 * no record of their own and are removed through the records they join.
 */
package com.hp.ov.webapi;

import com.hp.ov.webapi.cdm.ICiRelation;
import com.hp.ov.webapi.cdm.ICiRelationType;
import com.hp.ov.webapi.cdm.IConfigurationItem;
import com.hp.ov.webapi.cdm.IPerson;
import com.hp.ov.webapi.cdm.IService;
import com.hp.ov.webapi.cdm.IService2Ci;
import com.hp.ov.webapi.cdm.ITelephone;

import java.util.ArrayList;
import java.util.List;

class Record implements IConfigurationItem, IPerson, ITelephone, IService, IService2Ci, ICiRelation, ICiRelationType
{
	Session session;
	String[] fields;

	Record(Session session, String[] fields)
	{
		this.session = session;
		this.fields = fields;
	}

	static String id(Object record)
	{
		return record == null ? null : ((Record)record).fields[1];
	}

	public Long getOID() { return Long.valueOf(fields[1]); }
	public String getText() { return fields[2]; }
	public void delete() { session.remove(fields); }

	public IConfigurationItem[] getChildConfigurationItems()
	{
		List<Record> children = new ArrayList<>();
		for (Record link : session.list("child", new Where().add(2, fields[1])))
			children.addAll(session.list("ci", new Where().add(1, link.fields[1])));
		return children.toArray(new IConfigurationItem[0]);
	}

	public ITelephone[] getTelephoneNumbers()
	{
		return session.list("telephone", new Where().add(3, fields[1])).toArray(new ITelephone[0]);
	}

	public void unrelateChildConfigurationItem(IConfigurationItem child) { session.remove("child", id(child), fields[1]); }
	public void unrelateParentCi(IConfigurationItem parent) { session.remove("child", fields[1], id(parent)); }
	public void unrelateUsedByPerson(IPerson person) { session.remove("user", fields[1], id(person)); }
	public void unrelateUsesCi(IConfigurationItem ci) { session.remove("user", id(ci), fields[1]); }
}
