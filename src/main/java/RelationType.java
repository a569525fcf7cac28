/**
 * Holds one relation kind's data: its numeric ID, name, caption, requires-type flag, and left and
 * right entity kinds. The seven-argument constructor also sets a composite kind; the six-argument
 * one leaves it null. Subclasses override unrelateObjects to remove links; here it does nothing.
 */
class RelationType
{
	public int RelationID;
	public String Caption;
	public String RelationName;
	public SDEntity LeftEntityType;
	public SDEntity RightEntityType;
	public SDCompositeEntity CompositeEntityType;
	public boolean RequiresType;

	public RelationType(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntityType, SDEntity rightEntityType)
	{
		RelationID = relationID;
		RelationName = relationName;
		RequiresType = requiresType;
		Caption = caption;
		LeftEntityType = leftEntityType;
		RightEntityType = rightEntityType;
	}

	public RelationType(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntityType, SDEntity rightEntityType, SDCompositeEntity compositeEntity)
	{
		this(relationID, relationName, requiresType, caption, leftEntityType, rightEntityType);
		CompositeEntityType = compositeEntity;
	}

	public void unrelateObjects(){}
}
