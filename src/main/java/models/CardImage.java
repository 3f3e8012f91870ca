package models;

/**
 * A card's image, as the rating card shows it.
 */
public class CardImage {
    public final String image;

    public CardImage(String image) {
        this.image = image;
    }
}
