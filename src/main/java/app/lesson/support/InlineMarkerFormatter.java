package app.lesson.support;

import java.util.ArrayList;
import java.util.List;

/**
 * The InlineMarkerFormatter class formats a given string
 * such that paired hidden-word markers (e.g. "((word))")
 * are removed.<br/>
 * <br/>
 * For example, the following text
 * would be transformed into "a hidden word".<br/>
 * <br/>
 * "a ((hidden)) word"<br/>
 * <br/>
 * The formatting rules are as follows:
 * <ol>
 * <li>"((" and "))" lead to marker pairs. They have
 * no effect on anything except to mark hidden-words.</li>
 * <li>An opening marker followed by a closing marker is removed
 * from the final output; unpaired markers are kept.</li>
 * </ol>
 *
 */
public class InlineMarkerFormatter {
    private InlineMarkerFormatter()
    {
    }
    /**
     * This method takes the specified text, removes
     * any paired open/closed markers and returns
     * the result.
     *
     * @param text the text to be formatted.
     * @return the formatted text.
     */
    public static String format(String text)
    {
        // A fresh instance is needed because the token classes are inner classes and can only be
        // created through an enclosing instance. It also keeps each call independent.
        InlineMarkerFormatter formatter = new InlineMarkerFormatter();
        List<Token> tokens = formatter.tokenize(text);
        formatter.pairUpMarkers(tokens);
        return formatter.render(tokens);
    }
    /**
     * This method marks an opening marker and the closing marker
     * that follows it as the next marker as skipped.
     * @param tokens the tokens to be paired up.
     */
    private void pairUpMarkers(List<Token> tokens)
    {
        // A marker pairs only with the marker just before it, with any text in between ignored.
        // Example: "((a((b))" pairs the second "((" with "))", keeps the first, and renders
        // "((ab".
        Marker previousMarker = null;

        for (Token token : tokens) {
            if (token.isMarker()) {
                Marker currentMarker = (Marker)token;
                // With nesting, only the innermost pair is removed: "((((x))))" renders as
                // "((x))".
                if (previousMarker != null && previousMarker.isOpening() && currentMarker.isClosing()) {
                    previousMarker.setSkipped(true);
                    currentMarker.setSkipped(true);
                }
                // This is updated even after a pair, so a closing marker can never begin another
                // pair.
                previousMarker = currentMarker;
            }
        }
    }
    private List<Token> tokenize(String text)
    {
        List<Token> tokens = new ArrayList<>();

        // A null text throws NullPointerException here. An empty text yields no tokens and formats
        // to an empty string.
        char[] characters = text.toCharArray();
        // Each character becomes its own token. A doubled bracket becomes one marker and the index
        // skips its second character, so "(((" yields a marker followed by a plain '('.
        for (int index = 0; index < characters.length; ++index) {
            char current = characters[index];

            // At the last character the successor stays NUL, which matches neither bracket, so a
            // trailing single bracket stays text.
            char successor = NUL;
            if ( index < characters.length - 1 ) {
                successor = characters[index+1];
            }

            if ( current == '(' && successor == '(' ) {
                tokens.add(new OpenMarker());
                ++index;
            }
            else if ( current == ')' && successor == ')' ) {
                tokens.add(new CloseMarker());
                ++index;
            }
            else {
                TextToken token = new TextToken();
                token.setText(String.valueOf(current));
                tokens.add(token);
            }
        }

        return tokens;
    }
    /**
     * This method renders the tokens as a string.
     *
     * @return the rendered string.
     */
    private String render(List<Token> tokens)
    {
        StringBuilder builder = new StringBuilder();
        for (Token token : tokens) {
            // Unpaired markers fall through and are written back as their two brackets.
            if ( token.isMarker() && ((Marker)token).isSkipped() ) {
                continue;
            }
            builder.append(token.getText());
        }

        return builder.toString();
    }
    private abstract class Token
    {
        protected String text;

        public abstract boolean isMarker();
        public abstract String getText();
    }
    private abstract class Marker extends Token
    {
        // Attributes
        // ----------
        private boolean skipped;
        // Public Methods
        // --------------
        public void setSkipped(boolean skipped)
        {
            this.skipped = skipped;
        }
        public boolean isSkipped()
        {
            return skipped;
        }

        @Override
        public boolean isMarker()
        {
            return true;
        }

        public abstract boolean isOpening();
        public abstract boolean isClosing();
    }
    private class OpenMarker extends Marker
    {
        // Public Methods
        // --------------
        public String getText()
        {
            return "((";
        }

        @Override
        public boolean isOpening()
        {
            return true;
        }
        @Override
        public boolean isClosing()
        {
            return false;
        }
    }
    private class CloseMarker extends Marker
    {
        // Public Methods
        // --------------
        public String getText()
        {
            return "))";
        }

        @Override
        public boolean isOpening()
        {
            return false;
        }
        @Override
        public boolean isClosing()
        {
            return true;
        }
    }
    private class TextToken extends Token
    {
        public void setText(String text)
        {
            this.text = text;
        }

        public String getText()
        {
            return text;
        }
        public boolean isMarker()
        {
            return false;
        }
    }

    // Constants
    // ---------
    private static final char NUL = '\0';
}
