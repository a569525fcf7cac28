/*
 * Deletes telephone records of persons read from the input. Each pass reads a person's search
 * code, then a number checked against that person's telephones, and the loop stops when either
 * lookup gives null.
 */
import com.hp.ov.webapi.cdm.IPerson;
import com.hp.ov.webapi.cdm.ITelephone;

class RT_PersonTelephone extends RelationType
{
	public RT_PersonTelephone(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity)
	{
		super(relationID, relationName, requiresType, caption, leftEntity, rightEntity);
	}
	public void unrelateObjects()
	{
		while (true)
		{
			IPerson person = (IPerson)LeftEntityType.GetEntity(MainClass.LeftEntityFindProp);
			if (person == null) return;
			ITelephone telephone = ((SDE_Telephone)RightEntityType).GetEntity(person);
			if (telephone == null) return;
			try
			{
				// The telephone object itself is deleted. Failures are ignored, so the loop moves
				// on to the next pair.
				telephone.delete();
			}
			catch(Exception ex){}
		}
	}
}
