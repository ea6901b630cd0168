/*
 * Marker interface with no members, extended by component interfaces such as CoreComponent.
 */
package app.di.modules;

public interface Component {}
