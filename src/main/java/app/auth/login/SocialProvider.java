/*
 * Maps each sign-in provider to the name AuthRepositoryImpl puts at the start of the social token.
 */
package app.auth.login;

public enum SocialProvider {
    FACEBOOK("Facebook"),
    GOOGLE("Google");

    private String name;

    SocialProvider(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
