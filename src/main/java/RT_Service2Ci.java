/*
 * Deletes service-to-CI link records for pairs read from the input, reading the service and then
 * the CI on every pass.
 */
import com.hp.ov.webapi.cdm.IConfigurationItem;
import com.hp.ov.webapi.cdm.IService;
import com.hp.ov.webapi.cdm.IService2Ci;

class RT_Service2Ci extends RelationType
{
	public RT_Service2Ci(int relationID, String relationName, boolean requiresType, String caption, SDEntity leftEntity, SDEntity rightEntity, SDCompositeEntity compositeEntity)
	{
		super(relationID, relationName, requiresType, caption, leftEntity, rightEntity, compositeEntity);
	}

	public void unrelateObjects()
	{
		while (true)
		{
			IService service = (IService)LeftEntityType.GetEntity(MainClass.LeftEntityFindProp);
			IConfigurationItem ci = (IConfigurationItem)RightEntityType.GetEntity(MainClass.RightEntityFindProp);
			// A missing service or CI throws instead of returning, so a -1 end marker reaches main
			// as a printed error. The loop ends quietly only when no single link is found.
			if (ci != null && service != null)
			{
				IService2Ci service2Ci;
				try
				{
					service2Ci = (IService2Ci)CompositeEntityType.GetEntity(ci,service);
				}
				catch(RuntimeException e)
				{
					throw new RuntimeException("Service2Ci could not be created due to: " + e.getMessage());
				}
				// The lookup returns null for zero or several links, and either case ends the
				// loop.
				if (service2Ci == null) return;
				try
				{
					service2Ci.delete();
				}
				catch(Exception ex){}
			}
			else if (ci == null || service == null)
			{
				throw new RuntimeException("Exception occured in unrelateObjects: One or both entities where not set.");
			}
			else
			{
				return;
			}
		}
	}
}
