/*
 * Finds a telephone record by number and accepts it only if the given person owns it, comparing
 * OIDs as strings. An empty input line or no match gives null.
 */
import com.hp.ov.webapi.cdm.IPerson;
import com.hp.ov.webapi.cdm.ITelephone;
import com.hp.ov.webapi.cdm.ITelephoneHome;
import com.hp.ov.webapi.cdm.ITelephoneWhere;

class SDE_Telephone extends SDEntity
{
	ITelephoneHome home = null;

	public SDE_Telephone(String entityName, String propertyName1, String propertyName2)
	{
		super(entityName, propertyName1, propertyName2);
	}

	//Looks up the telephone with the next number read from the input and matches it against the person's telephones by OID
	public ITelephone GetEntity(IPerson person)
	{
		if (home == null)
			home = MainClass.session.getTelephoneHome();
		ITelephoneWhere where = home.createTelephoneWhere();
		String tmp = MainClass.reader.readLine();
		if(tmp.equalsIgnoreCase("")) return null;
		where.addCriteriumOnNumber(tmp);
		ITelephone[] objArr = home.findTelephone(where);
		if (objArr == null) return null;
		ITelephone[] phones = person.getTelephoneNumbers();
		// With one match, each of the person's telephones is compared; a person with no
		// telephones, or none with that OID, gets null.
		if (objArr.length == 1)
		{
			for (int z = 0; z < phones.length; z++)
			{
				ITelephone phonePerson = phones[z];
				ITelephone phone = objArr[0];
				String tpoid = phone.getOID().toString();
				String ppoid = phonePerson.getOID().toString();
				if (tpoid.equals(ppoid))
					return objArr[0];
			}
			return null;
		}
		else if (objArr.length > 1)
		{
			// With several matches, the first one whose OID equals any of the person's telephones
			// wins. For example, a number matching A and B, with the person owning C and B,
			// returns B.
			for (int x=0; x < objArr.length; x++)
			{
				ITelephone phone = objArr[x];
				for (int y=0; y < phones.length; y++)
				{
					ITelephone phonePerson = phones[y];
					String tpoid = phone.getOID().toString();
					String ppoid = phonePerson.getOID().toString();
					if (tpoid.equals(ppoid))
						return objArr[x];
				}
			}
			return null;
		}
		else
		{
			return null;
		}
	}
}
