package grand.jazz.chatmessages.response;

/**
 * Answer to a sent message. Nothing in it is read: ChatMessagesViewModel builds the shown message
 * from its own request.
 */
public class SendMessageResponse {
}
