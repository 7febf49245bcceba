package grand.jazz.createorderwithcar.request;

/**
 * Body of URLS.CREATE_ORDER from the car order form: the order form's fields without an image or
 * video.
 */
public class CreateOrderRequest extends grand.jazz.createorder.request.CreateOrderRequest {
}
