package search;

/**
 * Settings of the user and room search, one instance shared by every search screen.
 */
public class SearchConfig {
}
