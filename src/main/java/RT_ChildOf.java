/*
 * Removes parent-child links between CIs read in pairs from the input, child first, until either
 * lookup returns null.
 */
import com.hp.ov.webapi.cdm.IConfigurationItem;

class RT_ChildOf extends RelationType
{
	public RT_ChildOf(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity)
	{
		super(relationID, relationName, requiresType, caption, leftEntity, rightEntity);
	}

	public void unrelateObjects()
	{
		while (true)
		{
			IConfigurationItem ci_child = (IConfigurationItem)LeftEntityType.GetEntity(MainClass.LeftEntityFindProp);
			if (ci_child == null) return;
			IConfigurationItem ci_parent = (IConfigurationItem)RightEntityType.GetEntity(MainClass.RightEntityFindProp);
			if (ci_parent == null) return;

			try
			{
				// Success is judged by the parent's child count. With 3 children before, 2 after
				// means the link is gone; still 3 means the child-side unrelate is called and an
				// exception is thrown.
				IConfigurationItem[] conItems = ci_parent.getChildConfigurationItems();
				int countBefore = conItems.length;
				ci_parent.unrelateChildConfigurationItem(ci_child);
				conItems = ci_parent.getChildConfigurationItems();
				int countAfter = conItems.length;
				if (countBefore == countAfter)	//Should be different!!!
					ci_child.unrelateParentCi(ci_parent);
				if (countBefore == countAfter)	//Should be different!!!
					throw new Exception("Unrelating parent - child relations failed, check settings.");
			}
			catch(Exception ex)
			{
				// Every exception from the try ends here, including the one thrown when the count
				// is unchanged, and calls the child-side unrelate before the next pair.
				ci_child.unrelateParentCi(ci_parent);
			}
		}
	}
}
