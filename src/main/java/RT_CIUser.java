/*
 * Removes CI-to-user links for pairs read from the input: each pass reads a CI line and then a
 * person line, until either lookup returns null.
 */
import com.hp.ov.webapi.cdm.IConfigurationItem;
import com.hp.ov.webapi.cdm.IPerson;

class RT_CIUser extends RelationType
{
	public RT_CIUser(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity)
	{
		super(relationID, relationName, requiresType, caption, leftEntity, rightEntity);
	}

	public void unrelateObjects()
	{
		while (true)
		{
			IConfigurationItem ci = (IConfigurationItem)LeftEntityType.GetEntity(MainClass.LeftEntityFindProp);
			if (ci == null) return;
			IPerson user = (IPerson)RightEntityType.GetEntity(MainClass.RightEntityFindProp);
			if (user == null) return;

			try
			{
				// If unlinking from the CI side throws, the link is removed from the person side
				// instead; an exception there leaves the loop.
				ci.unrelateUsedByPerson(user);
			}
			catch(Exception ex)
			{
				user.unrelateUsesCi(ci);
			}
		}
	}
}
