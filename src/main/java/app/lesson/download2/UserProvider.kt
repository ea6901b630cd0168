/*
 * Exposes the user repository's current user as the current user provider.
 */
package app.lesson.download2

import app.alphabet.repository.UserRepository

class UserProvider(
    private val userRepository: UserRepository
) : CurrentUserProvider {
    override fun currentUser() = userRepository.current()
}
