package unnamed

/**
 * Joins ActionHandlerBase's implementation with the ActionHandler contract for concrete handlers.
 */
abstract class BaseActionHandler : ActionHandlerBase(), ActionHandler
