package home;

/**
 * Owner of a ChooseAnimalPersonalityDialog, handed to it on creation. The dialog only dismisses
 * itself on cancel and OK, so nothing is called on it yet.
 */
public interface PersonalityListener {
}
