// LOST FILE: the lead deleted this file by mistake at 08:07 (a bad shell command). Please re-create its full content from your own record (your earlier create/edit calls); sorry.
