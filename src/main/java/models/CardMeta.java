package models;

/**
 * A chat card's metadata as the rating card reads it: its image (app.message.ChatCard is one).
 */
public abstract class CardMeta {
    public CardImage imageData;
}
