package hyperion

// The item collectItems adds for each entry whose flag is set
internal class CollectedItem
