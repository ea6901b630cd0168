package network.alphabet;

import com.cydelix.mobile.android.core.data.entities.UserAlphabet;

import d.a.j_2;
import d.a.y;

public interface AlphabetRemoteSource {

    j_2<UserAlphabet> getAlphabet(String locale, String uuid, String learnLanguageAlpha3);

    /**
     * The result is the server's response, not the alphabet passed in.
     */
    y<UserAlphabet> putAlphabet(String locale, String uuid, String learnLanguageAlpha3, UserAlphabet userAlphabet);
}
