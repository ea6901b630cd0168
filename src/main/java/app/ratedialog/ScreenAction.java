/*
 * Callback that screen-change flips run to swap the shown screen.
 */
package app.ratedialog;

interface ScreenAction {
	
	void onAnimationEnd();
}
