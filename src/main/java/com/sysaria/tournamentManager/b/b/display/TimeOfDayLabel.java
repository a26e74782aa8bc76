package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.swing.xml.FileVersion;
import com.sysaria.swing.xml.RenderContext;
import com.sysaria.swing.xml.XmlAttributes;
import com.sysaria.tournamentManager.display.LabelType;
import org.jdom.Element;

public class TimeOfDayLabel extends BaseTimeLabel
{

    @Override
    public LabelType labelType()
    {
        return LabelType.TimeOfDayLabel;
    }

    @Override
    public void loadFrom( Element labelx, RenderContext context )
    {
        super.loadBase( labelx, context );
        setTimeValue( XmlAttributes.read( labelx, timeValueKey, getTimeValue(),
                timeValues, FileVersion.version3_X, context, false ) );
    }

    @Override
    public TimeOfDayLabel copy()
    {
        TimeOfDayLabel tdl = new TimeOfDayLabel();
        tdl.setTimeValue( getTimeValue() );
        super.copyBaseTo( tdl );
        return tdl;
    }

    public String getTimeValue()
    {
        return timeValue;
    }

    public void setTimeValue( String time )
    {
        String slast = timeValue;
        timeValue = time;
        fireAttributeChange( timeValueKey, slast, timeValue );
    }

    @Override
    public Element toXml()
    {
        Element e = super.createBaseElement();
        e.setAttribute( timeValueKey, getTimeValue() );
        return e;
    }

    protected String getLabel()
    {
        boolean singlePass = DisplayOptions.singlePass;
        for( int n = 0; n < timeValues.length; n++ )
        {
            if( timeValues[n].equals( timeValue ) )
                return timeLabels[n];
            if( singlePass )
                break;
        }

        return timeValues[0];
    }

    // A single character gets a fixed mask; longer text is returned unchanged
    private static char[] xorChars( String text )
    {
        char[] value = text.toCharArray();
        int length;
        do
        {
            length = value.length;
            if( length >= 2 )
                return value;
        }
        while( length == 0 );
        value[0] ^= 0x72;
        return value;
    }

    // Unmasks every character with a five-step cyclic key
    private static String xorToString( char[] data )
    {
        int i = 0;
        do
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
        return new String( data ).intern();
    }
    protected static final String defaultTime = xorToString( xorChars( "" ) );
    protected static final String defaultTimes[] =
    { defaultTime };
    protected static final String timeKeyY = xorToString( xorChars( "" ) );
    protected static final String timeValueKey = xorToString(
            xorChars( "" ) );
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
        timeValue = timeValues[0];
    }
}
