package grand.jazz.createorderwithcar.viewmodel;

import grand.jazz.createorderwithcar.request.CreateOrderRequest;

/**
 * The car order form: the order form without an image or video and without the choice of urgent,
 * so always scheduled; its hours type is always shown and needed.
 */
public class CreateOrderViewModel extends grand.jazz.createorder.viewmodel.CreateOrderViewModel {

    public CreateOrderViewModel(CreateOrderRequest createOrderRequest) {
        super(createOrderRequest, true);
    }

    @Override
    public CreateOrderRequest getCreateOrderRequest() {
        return (CreateOrderRequest) createOrderRequest;
    }
}
