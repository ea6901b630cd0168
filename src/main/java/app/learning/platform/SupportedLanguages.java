/*
 * Answers whether a three-letter language code belongs to a fixed set of fourteen codes.
 */
package app.learning.platform;

public class SupportedLanguages
{
    public static boolean isUnsupportedLanguage(String lang){
        return !isSupportedLanguage(lang);
    }

    public static boolean isSupportedLanguage(String lang){
        // Matching is exact and case-sensitive, so "ENG" or "en" return false; a null lang throws
        // NullPointerException, because a switch on a String calls hashCode.
        switch (lang){
            case "eng":
            case "spa" :
            case "fra" : 
            case "deu" :
            case "ita" :
            case "por" :
            case "swe" :
            case "pol" :
            case "tur" :
            case "nld" :
            case "ind" :
            case "dan" :
            case "nor" :
            case "rus" :
                return true;
        }
        return false;
    }
}
