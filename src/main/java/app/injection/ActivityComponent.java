/*
 * One injector type merging three component interfaces; LocaleActivity casts its context's
 * injector to it.
 */
package app.injection;

import app.di.module.AppGraph;
import app.di.modules.CoreComponent;
import app.network.di.ComponentDependencies;

public interface ActivityComponent extends CoreComponent, AppGraph, ComponentDependencies {

}
