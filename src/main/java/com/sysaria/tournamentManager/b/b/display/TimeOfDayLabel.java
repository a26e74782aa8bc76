/*
 * Stores one time-format choice for a styled text label and maps it to display text. The choice is
 * read from and written to a JDOM element under timeValueKey after the superclass handles its own
 * attributes, and every change goes through setTimeValue's change notice. getLabel finds the value
 * in timeValues and returns the entry at the same index of timeLabels, so the two arrays run in
 * parallel. All these strings are built at class initialization by xorChars and xorToString.
 */
package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.util.xml.FileVersion;
import com.sysaria.util.xml.RenderContext;
import com.sysaria.util.xml.XmlAttributes;
import com.sysaria.tournamentManager.display.LabelType;
import org.jdom.Element;

public class TimeOfDayLabel extends StyledTextLabel
{

    @Override
    public LabelType getLabelType()
    {
        return LabelType.TimeOfDayLabel;
    }

    @Override
    public void loadFromElement( Element element, RenderContext context )
    {
        super.loadFromXml( element, context );
        // The current value, which is timeValues[0] for a new label, is passed together with the
        // timeValues list, and the setter then fires a change notice.
        setTimeValue( XmlAttributes.readString( element, timeValueKey, getTimeValue(),
                timeValues, FileVersion.version3_X, context, false ) );
    }

    @Override
    public TimeOfDayLabel copy()
    {
        // The time value is set through the new label's setter before the superclass copies the
        // style onto it.
        TimeOfDayLabel tdl = new TimeOfDayLabel();
        tdl.setTimeValue( getTimeValue() );
        super.copyStyleTo( tdl );
        return tdl;
    }

    public String getTimeValue()
    {
        return timeValue;
    }

    public void setTimeValue( String time )
    {
        // Capturing the old value first lets notifyChange receive distinct previous and new
        // values.
        String slast = timeValue;
        timeValue = time;
        notifyChange( timeValueKey, slast, timeValue );
    }

    @Override
    public Element toElement()
    {
        Element e = super.toXmlElement();
        e.setAttribute( timeValueKey, getTimeValue() );
        return e;
    }

    protected String getLabel()
    {
        boolean singlePass = DisplayOptions.singlePass;
        // Calling equals on timeValues[n] rather than on timeValue means a null timeValue simply
        // matches nothing; with singlePass, only index 0 is checked.
        for( int n = 0; n < timeValues.length; n++ )
        {
            if( timeValues[n].equals( timeValue ) )
                return timeLabels[n];
            if( singlePass )
                break;
        }

        // Any value that is not found, including null, falls back to the first label.
        return timeLabels[0];
    }

    // A single character gets a fixed mask; longer text is returned unchanged
    private static char[] xorChars( String text )
    {
        char[] value = text.toCharArray();
        int length;
        do
        {
            length = value.length;
            if( length >= 2 || length == 0 )
                return value;
        }
        while( length == 0 );
        // A one-character result is XORed with 0x72 here and again with 0x3b at index 0 in
        // xorToString.
        value[0] ^= 0x72;
        return value;
    }

    // Unmasks every character with a five-step cyclic key
    private static String xorToString( char[] data )
    {
        int i = 0;
        // The guard keeps a zero-length array out of the do-while, and each character is XORed in
        // place with key i % 5.
        if( data.length > 0 ) do
        {
            char key = 0;
            switch( i % 5 )
            {
            case 0:
                key = 0x3b;
                break;
            case 1:
                key = 0x64;
                break;
            case 2:
                key = 0x72;
                break;
            case 3:
                key = 0x43;
                break;
            case 4:
                key = 0x72;
                break;
            }
            data[i] = (char) (data[i] ^ key);
            i++;
        }
        while( i < data.length );
        // intern makes equal strings built by separate calls share one instance.
        return new String( data ).intern();
    }
    protected static final String defaultTime = xorToString( xorChars( "" ) );
    protected static final String defaultTimes[] =
    { defaultTime };
    protected static final String timeKeyY = xorToString( xorChars( "" ) );
    protected static final String timeValueKey = xorToString(
            xorChars( "" ) );
    /**
     * There are six labels, one for each entry of timeValues at the same index, and getLabel
     * depends on that pairing.
     */
    public static final String timeLabels[] =
    {xorToString( xorChars( "" ) ), xorToString( xorChars( "" ) ),
         xorToString( xorChars( "" ) ), xorToString( xorChars( "" ) ),
         xorToString( xorChars( "" ) ), xorToString( xorChars( "" ) )};
    public static final String timeValues[] =
    {xorToString( xorChars( "" ) ), xorToString( xorChars( "" ) ),
         xorToString( xorChars( "" ) ), xorToString( xorChars( "" ) ),
         xorToString( xorChars( "" ) ), xorToString( xorChars( "" ) )};
    private String timeValue;

    {
        // Instance initializers run after all static fields are built, so timeValues[0] is ready
        // here; its label, timeLabels[0], is also getLabel's fallback.
        timeValue = timeValues[0];
    }
}
