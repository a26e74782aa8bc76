/*
 * Turns a title and a value into a column of DualTextPainter lines that fit a given width. layout
 * scales both fonts, builds the value string from prefix, the static joiner and suffix, and calls
 * layoutText. layoutText wraps the value with LineBreakMeasurer in the space left beside the title
 * and emits one painter per line. Only the first line carries the title and only the last carries
 * the weight. DisplayOptions.singlePass limits wrapping to one line, and in layout it adds a
 * second pass over the prefix alone.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.Vector;

public class TextLayoutItem extends LayoutBase
{
    final DisplayRenderer renderer;

    protected TextLayoutItem( DisplayRenderer renderer, String text,
            Font titleFont, Color titleColor, String prefix, String suffix,
            Font valueFont, Color valueColor )
    {
        this.renderer = renderer;
        this.text = text;
        this.titleFont = titleFont;
        this.titleColor = titleColor;
        this.prefix = prefix;
        this.suffix = suffix;
        this.valueFont = valueFont;
        this.valueColor = valueColor;
        // Null or empty text and prefix are normalized so that layout can concatenate prefix
        // without producing the word null; suffix is left as given and is checked in layout.
        if( this.text == null || this.text.length() == 0 )
            this.text = ""; //$NON-NLS-1$
        if( this.prefix == null || this.prefix.length() == 0 )
            this.prefix = ""; //$NON-NLS-1$
    }

    /**
     * Here text is the title and suffix is the value being wrapped; x and maxWidth bound every
     * line, and weight goes to the final line only.
     */
    private void layoutText( String text, String suffix, double weight,
            Vector<DualTextPainter> painters, Font selectedTitleFont,
            Color selectedTitleColor, Font selectedValueFont,
            Color selectedValueColor, Graphics2D g2, int x, int maxWidth )
    {
        boolean singlePass = DisplayOptions.singlePass;
        // Break the value text into lines that fit beside the title
        g2.setFont( selectedTitleFont );
        FontMetrics titleMetrics = g2.getFontMetrics( selectedTitleFont );
        int titleWidth = titleMetrics.stringWidth( text );
        // The value wraps in the width the title leaves, minus 10 pixels; with maxWidth 300 and a
        // title 80 wide, lines break at 210.
        int wrapWidth = maxWidth - titleWidth - 10;
        // A blank value becomes one space because AttributedString.addAttribute throws on a
        // zero-length string.
        if( suffix == null || suffix.length() == 0 )
            suffix = " "; //$NON-NLS-1$
        if( text == null || text.length() == 0 )
            text = " "; //$NON-NLS-1$
        AttributedString s = new AttributedString( suffix );
        s.addAttribute( TextAttribute.FONT, selectedValueFont );
        AttributedCharacterIterator paragraph = s.getIterator();
        LineBreakMeasurer measurer = new LineBreakMeasurer( paragraph,
                g2.getFontRenderContext() );
        FontMetrics valueMetrics = g2.getFontMetrics( selectedValueFont );
        int position = 0;
        // A negative wrapWidth, where the title alone overflows, produces no lines unless
        // singlePass is set.
        while( measurer.getPosition() < paragraph.getEndIndex()
                && (wrapWidth >= 0 || singlePass) )
        {
            // nextLayout advances the measurer past the longest run that fits wrapWidth, and the
            // new position becomes this line's end index.
            measurer.nextLayout( wrapWidth );
            int end = 0;
            int ascender = 0;
            int descender = 0;
            int leading = 0;
            // Line height follows the taller of the two fonts, except that singlePass always takes
            // the value font's metrics.
            if( titleMetrics.getHeight() > valueMetrics.getHeight() )
            {
                ascender = titleMetrics.getAscent();
                descender = titleMetrics.getDescent();
                leading = titleMetrics.getLeading();
                if( singlePass )
                {
                    ascender = valueMetrics.getAscent();
                    descender = valueMetrics.getDescent();
                    leading = valueMetrics.getLeading();
                }
            } else
            {
                ascender = valueMetrics.getAscent();
                descender = valueMetrics.getDescent();
                leading = valueMetrics.getLeading();
            }
            end = measurer.getPosition();
            // Trimming drops the whitespace left at a break, and the width is measured on the
            // trimmed text.
            String valueText = suffix.substring( position, end ).trim();
            int valueWidth = valueMetrics.stringWidth( valueText );
            double localWeight = 0;
            // Only the painter for the final line gets the weight; earlier lines get 0.
            if( measurer.getPosition() >= paragraph.getEndIndex() )
                localWeight = weight;
            painters.add( new DualTextPainter( renderer, ascender, descender,
                    leading, localWeight, x, titleWidth, text,
                    selectedTitleFont, selectedTitleColor, maxWidth,
                    valueWidth, valueText, selectedValueFont,
                    selectedValueColor ) );
            // Clearing the title means continuation lines carry value text only.
            text = ""; //$NON-NLS-1$
            position = end;
            if( singlePass )
                break;
        }
    }

    @Override
    protected LabelPainter[] layout( Graphics2D g2, double scale,
            int widthLayout, int layoutLeft, int rightInset )
    {
        // Font sizes are scaled and then truncated toward zero: size 12 at scale 1.5 becomes 18,
        // and at scale 0.9 it becomes 10.
        Font selectedTitleFont = new Font( titleFont.getFamily(),
                titleFont.getStyle(), (int) (titleFont.getSize() * scale) );
        Font selectedValueFont = new Font( valueFont.getFamily(),
                valueFont.getStyle(), (int) (valueFont.getSize() * scale) );
        Vector<DualTextPainter> painters = new Vector<DualTextPainter>();
        // Without a suffix, the prefix alone is the value; otherwise prefix, joiner and suffix are
        // wrapped as one string.
        if( suffix == null || suffix.length() <= 0 )
            layoutText( text, prefix, 0.5f, painters, selectedTitleFont,
                    titleColor, selectedValueFont, valueColor, g2, layoutLeft,
                    widthLayout - rightInset );
        else
        {
            layoutText( text, prefix + joiner + suffix, 0.5f, painters,
                    selectedTitleFont, titleColor, selectedValueFont,
                    valueColor, g2, layoutLeft, widthLayout - rightInset );
            // In singlePass mode, a second painter for the prefix alone is appended after the
            // joined one.
            if( DisplayOptions.singlePass )
                layoutText( text, prefix, 0.5f, painters, selectedTitleFont,
                        titleColor, selectedValueFont, valueColor, g2,
                        layoutLeft, widthLayout - rightInset );
        }
        // The DualTextPainters collected across all passes are copied, in order, into a
        // LabelPainter array.
        return painters.toArray( new LabelPainter[0] );
    }

    /**
     * The constructor sets these fields and every layout call reads them afresh.
     */
    String text;
    Font titleFont;
    Color titleColor;
    String prefix;
    Font valueFont;
    Color valueColor;
    String suffix;

    // Unmasks the separator placed between prefix and suffix
    static
    {
        // joiner is a blank static final, so this block is its single assignment, and Java allows
        // assigning it by simple name before its declaration. The zero-length guard and in-place
        // index-mod-5 XOR match xorToString in the label classes.
        char[] key = "".toCharArray();
        int i = 0;
        if( key.length > 0 ) do
        {
            char xor = 0;
            switch( i % 5 )
            {
            case 0:
                xor = 0x14;
                break;
            case 1:
                xor = 0x01;
                break;
            case 2:
                xor = 0x48;
                break;
            case 3:
                xor = 0x77;
                break;
            case 4:
                xor = 0x39;
                break;
            }
            key[i] = (char) (key[i] ^ xor);
            i++;
        }
        while( i < key.length );
        joiner = new String( key ).intern();
    }

    private static final String joiner;
}
