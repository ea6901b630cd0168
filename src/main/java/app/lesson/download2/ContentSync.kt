package app.lesson.download2

/**
 * Sync contract
 */
interface ContentSync
