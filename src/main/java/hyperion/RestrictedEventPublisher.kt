package hyperion

/** The publisher a component gets from a restricted container (Firebase's RestrictedPublisher). */
class RestrictedEventPublisher : EventPublisher
