// Stand-in for Expo's Promise: the JavaScript promise that an async function's body settles itself.
package expo.modules.kotlin

import unnamed.PromiseHandle

class Promise(handle: PromiseHandle) : PromiseHandle by handle
