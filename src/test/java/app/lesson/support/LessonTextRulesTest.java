/*
 * Pins two text rules with single calls: the bold-range parser on text with a lone star inside
 * double stars, and the word-order formatter on text without word characters.
 */
package app.lesson.support;

import static org.junit.Assert.assertEquals;

import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.domain.entities.mapper.TextFormatterFactory;

import java.util.List;

import org.junit.Test;

import app.lesson.text.Span;

/**
 * Rules of a lesson item's text: its bold markup and its word-order formatting.
 */
public class LessonTextRulesTest {

    @Test
    public void boldTextWithAStarInsideIsOneBoldRange() {
        // Start 0 and end 3 cover the three characters a*b between the markers, and kind 0 is the
        // bold kind.
        List<Span> ranges = LessonTextParser.parseFormatRanges("**a*b** c");

        assertEquals(1, ranges.size());
        assertEquals(0, ranges.get(0).start);
        assertEquals(3, ranges.get(0).end);
        assertEquals(0, ranges.get(0).kind);
    }

    @Test
    public void aWordOrderTextWithoutWordsIsWrappedWhole() {
        assertEquals("((?!))", TextFormatterFactory.getInstance().get().format("?!", TrainerType.WORDORDER));
    }
}
