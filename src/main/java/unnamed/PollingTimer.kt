package unnamed

/** The state screen's 2-second poll: PeriodicTimer(interval, delay, name). */
typealias PollingTimer = PeriodicTimer
