/*
 * A consumer of demo-lesson launch arguments, implemented by the demo command.
 */
package caltatec.trainer.launch

import app.core.functional.Consumer

interface StartDemoLessonCommand : Consumer<StartDemoCaltaTecCommandArgs>
