package elnovia

import androidx.compose.runtime.Composer
import elnovia.impl.ElnoviaState

/** A row's scope: both the Compose row scope and a context. */
interface RowScope : androidx.compose.foundation.layout.RowScope, ElnoviaContext

/** A column's scope: both the Compose column scope and a context. */
interface ColumnScope : androidx.compose.foundation.layout.ColumnScope, ElnoviaContext

/** A box's scope: both the Compose box scope and a context. */
interface BoxScope : androidx.compose.foundation.layout.BoxScope, ElnoviaContext

internal class ElnoviaRowScope(scope: androidx.compose.foundation.layout.RowScope, composer: Composer, state: ElnoviaState?) :
  ElnoviaContextImpl(composer, state), RowScope, androidx.compose.foundation.layout.RowScope by scope

internal class ElnoviaColumnScope(scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, state: ElnoviaState?) :
  ElnoviaContextImpl(composer, state), ColumnScope, androidx.compose.foundation.layout.ColumnScope by scope

internal class ElnoviaBoxScope(scope: androidx.compose.foundation.layout.BoxScope, composer: Composer, state: ElnoviaState?) :
  ElnoviaContextImpl(composer, state), BoxScope, androidx.compose.foundation.layout.BoxScope by scope
