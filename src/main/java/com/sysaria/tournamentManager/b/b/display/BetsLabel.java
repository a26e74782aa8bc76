/*
 * Holds a styled text label's odds text and six bet selections, each a string, and moves them
 * between the object and a JDOM element. loadFromElement lets the superclass read its own
 * attributes first, then reads each value. toElement lets the superclass build the element and
 * then adds the values under the same keys. Every setter hands the previous and new value to
 * notifyChange, so loading and copying both raise change notices. The attribute keys, option
 * strings and starting values are static strings built at class initialization by xorChars
 * followed by xorToString.
 */
package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.util.xml.FileVersion;
import com.sysaria.util.xml.RenderContext;
import com.sysaria.util.xml.XmlAttributes;
import com.sysaria.tournamentManager.display.LabelType;
import org.jdom.Element;

public class BetsLabel extends StyledTextLabel
{

    @Override
    public LabelType getLabelType()
    {
        return LabelType.BetsLabel;
    }

    @Override
    public void loadFromElement( Element label, RenderContext context )
    {
        // Each call below hands readString the key and the field's current value, which for a new
        // label is initialOdds or defaultOption, and the matching setter then fires a change
        // notice.
        super.loadFromXml( label, context );
        // Odds passes null in the position where each bet passes optionValues, the three-entry
        // list of bet options.
        setOdds( XmlAttributes.readString( label, oddsKey, getOdds(), null, FileVersion.version3_X, context,
                false ) );
        setFirstBet( XmlAttributes.readString( label, firstBetKey, getFirstBet(), optionValues,
                FileVersion.version3_X, context, false ) );
        setSecondBet( XmlAttributes.readString( label, secondBetKey, getSecondBet(), optionValues,
                FileVersion.version3_X, context, false ) );
        setThirdBet( XmlAttributes.readString( label, thirdBetKey, getThirdBet(), optionValues,
                FileVersion.version3_X, context, false ) );
        setFourthBet( XmlAttributes.readString( label, fourthBetKey, getFourthBet(), optionValues,
                FileVersion.version3_X, context, false ) );
        setFifthBet( XmlAttributes.readString( label, fifthBetKey, getFifthBet(), optionValues,
                FileVersion.version3_X, context, false ) );
        setSixthBet( XmlAttributes.readString( label, sixthBetKey, getSixthBet(), optionValues,
                FileVersion.version3_X, context, false ) );
    }

    @Override
    public Element toElement()
    {
        // The superclass builds the element first, and the seven attributes are added afterward
        // under the same keys that loadFromElement reads.
        Element e = super.toXmlElement();
        e.setAttribute( oddsKey, getOdds() );
        e.setAttribute( firstBetKey, getFirstBet() );
        e.setAttribute( secondBetKey, getSecondBet() );
        e.setAttribute( fourthBetKey, getFourthBet() );
        e.setAttribute( thirdBetKey, getThirdBet() );
        e.setAttribute( sixthBetKey, getSixthBet() );
        e.setAttribute( fifthBetKey, getFifthBet() );
        return e;
    }

    public void setOdds( String odds )
    {
        // The old value is captured before the assignment; without that, notifyChange would be
        // handed the new value twice.
        String slast = this.odds;
        this.odds = odds;
        notifyChange( oddsKey, slast, this.odds );
    }

    public String getOdds()
    {
        return odds;
    }

    @Override
    public BetsLabel copy()
    {
        // The superclass copies the style, then each value goes through its setter, so the new
        // label fires seven change notices of its own; the String references are shared, and
        // Strings cannot change.
        BetsLabel label = new BetsLabel();
        super.copyStyleTo( label );
        label.setOdds( getOdds() );
        label.setFirstBet( getFirstBet() );
        label.setSecondBet( getSecondBet() );
        label.setThirdBet( getThirdBet() );
        label.setFourthBet( getFourthBet() );
        label.setFifthBet( getFifthBet() );
        label.setSixthBet( getSixthBet() );
        return label;
    }

    public String getFirstBet()
    {
        return firstBet;
    }

    public String getSecondBet()
    {
        return secondBet;
    }

    public String getFourthBet()
    {
        return fourthBet;
    }

    public String getThirdBet()
    {
        return thirdBet;
    }

    public String getSixthBet()
    {
        return sixthBet;
    }

    public String getFifthBet()
    {
        return fifthBet;
    }

    public void setFirstBet( String amount )
    {
        // This uses the same capture-then-notify order as setOdds, and the other five bet setters
        // repeat it with their own key.
        String slast = firstBet;
        firstBet = amount;
        notifyChange( firstBetKey, slast, firstBet );
    }

    public void setSecondBet( String amount )
    {
        String slast = secondBet;
        secondBet = amount;
        notifyChange( secondBetKey, slast, secondBet );
    }

    public void setFourthBet( String amount )
    {
        String slast = fourthBet;
        fourthBet = amount;
        notifyChange( fourthBetKey, slast, fourthBet );
    }

    public void setThirdBet( String amount )
    {
        String slast = thirdBet;
        thirdBet = amount;
        notifyChange( thirdBetKey, slast, thirdBet );
    }

    public void setSixthBet( String amount )
    {
        String slast = sixthBet;
        sixthBet = amount;
        notifyChange( sixthBetKey, slast, sixthBet );
    }

    public void setFifthBet( String amount )
    {
        String slast = fifthBet;
        fifthBet = amount;
        notifyChange( fifthBetKey, slast, fifthBet );
    }
    /**
     * All static strings are built in declaration order when the class initializes, each by
     * passing the xorChars result through xorToString.
     */
    protected static final String extraKey1 = xorToString( xorChars( "" ) );
    protected static final String extraKey2 = xorToString( xorChars( "" ) );
    protected static final String extraKey3 = xorToString( xorChars( "" ) );
    protected static final String extraKey4 = xorToString( xorChars( "" ) );
    protected static final String extraKey5 = xorToString( xorChars( "" ) );
    protected static final String extraKey6 = xorToString( xorChars( "" ) );
    protected static final String extraKey7 = xorToString( xorChars( "" ) );
    protected static final String oddsKey = xorToString( xorChars( "" ) );
    protected static final String firstBetKey = xorToString( xorChars( "" ) );
    protected static final String secondBetKey = xorToString( xorChars( "" ) );
    protected static final String thirdBetKey = xorToString( xorChars( "" ) );
    protected static final String fourthBetKey = xorToString( xorChars( "" ) );
    protected static final String fifthBetKey = xorToString( xorChars( "" ) );
    protected static final String sixthBetKey = xorToString( xorChars( "" ) );
    private static final String initialOdds = xorToString( xorChars( "" ) );
    protected static String optionOne = xorToString( xorChars( "" ) );
    protected static String defaultOption = xorToString( xorChars( "" ) );
    protected static String optionThree = xorToString( xorChars( "" ) );
    /**
     * This must stay below optionOne, defaultOption and optionThree, because static initializers
     * run in textual order and the array would otherwise capture nulls. It copies the references
     * at that moment, so later reassigning the non-final option fields does not change its
     * entries.
     */
    public static final String optionValues[] = { optionOne, defaultOption,
            optionThree };
    /**
     * Statics are complete before any instance exists, so these starting values are already set;
     * each bet starts at defaultOption, the middle entry of optionValues.
     */
    private String odds = initialOdds;
    private String firstBet = defaultOption;
    private String secondBet = defaultOption;
    private String thirdBet = defaultOption;
    private String fourthBet = defaultOption;
    private String fifthBet = defaultOption;
    private String sixthBet = defaultOption;
    
    // A single character gets a fixed mask; longer text is returned unchanged
    private static char[] xorChars( String text )
    {
        // The loop body runs only once, since the only way past the return is length 1, where the
        // while condition is false.
        char[] value = text.toCharArray();
        int length;
        do
        {
            length = value.length;
            if( length >= 2 || length == 0 )
                return value;
        }
        while( length == 0 );
        // A one-character result is XORed with 0x13 here and again with 0x77 at index 0 in
        // xorToString.
        value[0] ^= 0x13;
        return value;
    }

    // Unmasks every character with a five-step cyclic key
    private static String xorToString( char[] data )
    {
        int i = 0;
        // The guard keeps a zero-length array out of the do-while, which would otherwise read
        // data[0].
        if( data.length > 0 ) do
        {
            char key = 0;
            // Index i uses key i % 5, so positions 0, 5, 10 and so on all use 0x77.
            switch( i % 5 )
            {
            case 0:
                key = 0x77;
                break;
            case 1:
                key = 0x4;
                break;
            case 2:
                key = 0x54;
                break;
            case 3:
                key = 0x72;
                break;
            case 4:
                key = 0x13;
                break;
            }
            // The array is changed in place; it is the fresh copy from toCharArray, so no String
            // is affected.
            data[i] = (char) (data[i] ^ key);
            i++;
        }
        while( i < data.length );
        // intern returns the pooled instance, so equal keys built by separate calls are the same
        // object.
        return new String( data ).intern();
    }
}
