package eventbus.message;

/**
 * Part of the multi-file facade MessageFacade; the part holds no members.
 */
class MessageFacadeBase {
}
