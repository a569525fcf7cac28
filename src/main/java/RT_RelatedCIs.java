/*
 * Deletes typed relations between two CIs, reading three input lines per pass: the source CI, the
 * target CI and the relation type text. The loop stops when either CI lookup returns null.
 */
import com.hp.ov.webapi.cdm.ICiRelation;
import com.hp.ov.webapi.cdm.ICiRelationHome;
import com.hp.ov.webapi.cdm.ICiRelationType;
import com.hp.ov.webapi.cdm.ICiRelationTypeHome;
import com.hp.ov.webapi.cdm.ICiRelationWhere;
import com.hp.ov.webapi.cdm.IConfigurationItem;

import java.util.Hashtable;

class RT_RelatedCIs extends RelationType
{
	public RT_RelatedCIs(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity)
	{
		super(relationID, relationName, requiresType, caption, leftEntity, rightEntity);
	}

	public void unrelateObjects()
	{
		ICiRelationTypeHome rth = MainClass.session.getCiRelationTypeHome();
		ICiRelationHome rh = MainClass.session.getCiRelationHome();
		// All relation types are loaded once and keyed by their text, so each pass can turn an
		// input line into a type; if two share a text, the later one is kept.
		ICiRelationType[] rtypes = rth.findAllCiRelationType();
		Hashtable rtypesHT = new Hashtable();
		for (int i=0; i < rtypes.length; i++)
		{
			rtypesHT.put(rtypes[i].getText(), rtypes[i]);	
		}

		while (true)
		{
			IConfigurationItem ci_from = (IConfigurationItem)LeftEntityType.GetEntity(MainClass.LeftEntityFindProp);
			if (ci_from == null) return;

			IConfigurationItem ci_to = (IConfigurationItem)RightEntityType.GetEntity(MainClass.RightEntityFindProp);
			if (ci_to == null) return;

			try
			{
				// The type line is read only after both CIs are found, so the three lines of a
				// pass must stay in this order.
				String relationType = MainClass.reader.readLine();
				ICiRelationWhere relWhere = rh.createCiRelationWhere();
				relWhere.addCriteriumOnFrom(ci_from);
				relWhere.addCriteriumOnTo(ci_to);
				relWhere.addCriteriumOnRelationType((ICiRelationType)rtypesHT.get(relationType));
				ICiRelation[] rels = rh.findCiRelation(relWhere);
				// Only the first matching relation is deleted. An empty result or any other
				// failure is swallowed, and the loop reads the next triple.
				if(rels != null)
					rels[0].delete();
			}
			catch(Exception ex){}
		}
	}
}
