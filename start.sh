#!/usr/bin/env bash
# Starts the app: the API stub server first, then the app under Robolectric (the Android host here).
#   bash start.sh [Activity] [--token TOKEN] [--extra NAME=VALUE ...] [steps...]
# Activity defaults to MainActivity; an extra is put on its intent as a string, or as an int or a
# boolean when written NAME:int=VALUE or NAME:boolean=VALUE; steps are "view_id=text" and
# "click:view_id", done in order.
set -euo pipefail
cd "$(dirname "$0")"
activity=""; token=""; extras=(); steps=()
while [ $# -gt 0 ]; do
    case "$1" in
        --token) token="$2"; shift 2 ;;
        --extra) extras+=("$2"); shift 2 ;;
        *=*|click:*) steps+=("$1"); shift ;;
        *) activity="$1"; shift ;;
    esac
done
java stubs/server/ApiStubServer.java 8089 /app/ stubs/data > target-stub-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null; rm -f target-stub-server.log' EXIT
sleep 2
mvn -B -q -ntp test -Dtest=AppStarter -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.activity="$activity" -Dstart.token="$token" -Dstart.extras="${extras[*]:-}" -Dstart.steps="${steps[*]:-}" \
    -DtrimStackTrace=false 2>&1 | grep -v "^\[\|^WARNING" || true
echo "== requests the stub server answered:"
cat target-stub-server.log
