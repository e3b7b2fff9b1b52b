#!/usr/bin/env bash
# Starts one screen of the app under Robolectric, the host here:
#   ./start.sh [activity class] [name=value ...]
# With no class it opens the launcher. It writes target/screen.png and prints the texts on screen.
cd "$(dirname "$0")"
export START_ACTIVITY="${1:-com.ralbelio.cleanmasternew.screen.main.MainActivity}"
shift
export START_EXTRAS="$(printf '%s\n' "$@")"
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
