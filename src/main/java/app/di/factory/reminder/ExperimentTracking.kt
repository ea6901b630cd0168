/*
 * Contract for reporting an experiment group string, one method per experiment.
 */
package app.di.factory.reminder

interface ExperimentTracking {
    fun trackButtonsOrderSwitch(group: String)
    fun trackFunnelPlacementTest(group: String)
}
