package app.network;

import app.ui.binding.ProductCellBinding;

/**
 * The look of a shape: four corners, four corner sizes and four edges, read from a shape binding
 * (ProductCellBinding variant 7, whose slots are untyped, so these are too).
 */
public final class ShapeModel {
    public final Object firstCorner;
    public final Object secondCorner;
    public final Object thirdCorner;
    public final Object fourthCorner;
    public final Object firstCornerSize;
    public final Object secondCornerSize;
    public final Object thirdCornerSize;
    public final Object fourthCornerSize;
    public final Object firstEdge;
    public final Object secondEdge;
    public final Object thirdEdge;
    public final Object fourthEdge;

    public ShapeModel(ProductCellBinding binding) {
        this.firstCorner = binding.root;
        this.secondCorner = binding.container;
        this.thirdCorner = binding.imageBookmark;
        this.fourthCorner = binding.textLikes;
        this.firstCornerSize = binding.textOffer;
        this.secondCornerSize = binding.textOfferPrice;
        this.thirdCornerSize = binding.textPrice;
        this.fourthCornerSize = binding.imageAdd;
        this.firstEdge = binding.imageProduct;
        this.secondEdge = binding.imageFavourite;
        this.thirdEdge = binding.textProduct;
        this.fourthEdge = binding.textView4;
    }
}
