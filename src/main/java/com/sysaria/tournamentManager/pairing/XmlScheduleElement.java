package com.sysaria.tournamentManager.pairing;

import com.sysaria.tournamentManager.bracket.model.ScheduleElement;

import org.jdom.Element;

/**
 * Represents the marshalling format for a schedule element.
 */
public class XmlScheduleElement
extends ScheduleElement
{
	/** The schedule element element name.  */
	public static final String ELEMENT_NAME;

	static
	{
		final String s = "";
		final char[] characters = s.toCharArray();

		for (int i = 0, size = characters.length; i < size; i++)
		{
			int xorVal = 119;

			switch (i % 5)
			{
			    case 0:
				    xorVal = 12;
				    break;

			    case 1:
				    xorVal = 48;
				    break;

			    case 2:
				    xorVal = 35;
				    break;

			    case 3:
				    xorVal = 75;
				    break;
			}

			characters[i] ^= xorVal;
		}

		ELEMENT_NAME = new String(characters).intern();
	}

	/**
	 * Creates an XmlScheduleElement instance.
	 * @param court  The court to schedule the match within.
	 */
    public XmlScheduleElement(final int court)
    {
	    super(court);
    }

    /**
     * Returns this element in XML form.
     * @return  this element in XML form.
     */
    public Element toElement()
    {
    	final Element result = new Element(ELEMENT_NAME);

    	super.populate(result);

        return result;
    }
}
